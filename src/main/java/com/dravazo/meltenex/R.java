package com.dravazo.meltenex;

public final class R {
    public static final class anim {
        public static final int out_from_bottom=0x7f040000;
        public static final int refreshbtn=0x7f040001;
    }
    public static final class array {
        public static final int LeaveTypeArray=0x7f070000;
    }
    public static final class attr {
        public static final int mode=0x7f010000;
        public static final int viewAbove=0x7f010001;
        public static final int viewBehind=0x7f010002;
        public static final int behindOffset=0x7f010003;
        public static final int behindWidth=0x7f010004;
        public static final int behindScrollScale=0x7f010005;
        public static final int touchModeAbove=0x7f010006;
        public static final int touchModeBehind=0x7f010007;
        public static final int shadowDrawable=0x7f010008;
        public static final int shadowWidth=0x7f010009;
        public static final int fadeEnabled=0x7f01000a;
        public static final int fadeDegree=0x7f01000b;
        public static final int selectorEnabled=0x7f01000c;
        public static final int selectorDrawable=0x7f01000d;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int appicon=0x7f020001;
        public static final int appicon_small=0x7f020002;
        public static final int dottedline=0x7f020003;
        public static final int ic_richpush_actionbar_back=0x7f020004;
        public static final int ic_richpush_actionbar_divider=0x7f020005;
        public static final int loading=0x7f020006;
        public static final int loginbtn_shape=0x7f020007;
        public static final int logoutbtn_shape=0x7f020008;
        public static final int mu_shapes=0x7f020009;
        public static final int mu_tr=0x7f02000a;
        public static final int mubtn_shapes=0x7f02000b;
        public static final int pgbk=0x7f02000c;
        public static final int pgbk_white=0x7f02000d;
        public static final int settingbtn=0x7f02000e;
        public static final int settings=0x7f02000f;
        public static final int settings_small=0x7f020010;
        public static final int shapes=0x7f020011;
        public static final int warning=0x7f020012;
    }
    public static final class id {
        public static final int L_ImageButton=0x7f050006;
        public static final int LoginButton=0x7f05000a;
        public static final int Main1_WebView=0x7f050005;
        public static final int NP_CancelBtn=0x7f05000f;
        public static final int NP_Progress=0x7f05000e;
        public static final int NP_Text=0x7f05000d;
        public static final int PasswordEditText=0x7f050008;
        public static final int UserNameEditText=0x7f050007;
        public static final int fullscreen=0x7f050003;
        public static final int left=0x7f050000;
        public static final int linearLayout1=0x7f050009;
        public static final int margin=0x7f050002;
        public static final int p_progressBar=0x7f050010;
        public static final int relativeLayout1=0x7f05000c;
        public static final int right=0x7f050001;
        public static final int selected_view=0x7f050004;
        public static final int slidingmenumain=0x7f050011;
        public static final int textView1=0x7f05000b;
    }
    public static final class layout {
        public static final int fragment=0x7f030000;
        public static final int login=0x7f030001;
        public static final int main1=0x7f030002;
        public static final int notifyprogress=0x7f030003;
        public static final int progress=0x7f030004;
        public static final int settingpage=0x7f030005;
        public static final int slidingmenumain=0x7f030006;
    }
    public static final class string {
        public static final int A_Abnormal=0x7f060025;
        public static final int A_Data=0x7f060028;
        public static final int A_Date=0x7f060027;
        public static final int A_EmptyDT=0x7f060029;
        public static final int A_LeaveList=0x7f060026;
        public static final int A_MonthAttendance=0x7f060022;
        public static final int A_Normal=0x7f060024;
        public static final int A_QuarterAttendance=0x7f060023;
        public static final int AboutBtn=0x7f06002a;
        public static final int AddAlarm=0x7f060017;
        public static final int ApplicationName=0x7f060001;
        public static final int Attendance=0x7f060005;
        public static final int AutoUpdate=0x7f060034;
        public static final int AutoUpdate1=0x7f060035;
        public static final int AutoUpdate2=0x7f060036;
        public static final int AutoUpdate3=0x7f060037;
        public static final int CancelLost=0x7f06000c;
        public static final int CancelTravelling=0x7f060018;
        public static final int CardLost=0x7f060009;
        public static final int ConnectState=0x7f060032;
        public static final int Consumption=0x7f060006;
        public static final int ConsumptionDate=0x7f06001e;
        public static final int ConsumptionInfo=0x7f06001c;
        public static final int ConsumptionList=0x7f060020;
        public static final int ConsumptionRestaurant=0x7f06001f;
        public static final int ConsumptionValue=0x7f06001d;
        public static final int CopyRight=0x7f06002f;
        public static final int DP_Submit=0x7f060043;
        public static final int EmptyText=0x7f060019;
        public static final int ExitAppBtn=0x7f06002d;
        public static final int ExitBtn=0x7f06002b;
        public static final int Healthy=0x7f060008;
        public static final int Hello=0x7f060000;
        public static final int LS_EndDate=0x7f060045;
        public static final int LS_StartDate=0x7f060044;
        public static final int L_Cancel=0x7f060040;
        public static final int L_Date=0x7f06003e;
        public static final int L_EndDT=0x7f06003b;
        public static final int L_Person=0x7f06003d;
        public static final int L_Preview=0x7f06003f;
        public static final int L_Return=0x7f060042;
        public static final int L_StartDT=0x7f06003a;
        public static final int L_Submit=0x7f060041;
        public static final int LastAttendance=0x7f060021;
        public static final int LastConsumption=0x7f06001b;
        public static final int LeaveReason=0x7f06003c;
        public static final int LeaveType=0x7f060039;
        public static final int LoadTime=0x7f060031;
        public static final int Login=0x7f060002;
        public static final int LoginQuestion=0x7f060003;
        public static final int LogoutBtn=0x7f06002c;
        public static final int MelteNex=0x7f060004;
        public static final int OneKeyLost=0x7f06000b;
        public static final int Remainder=0x7f06001a;
        public static final int RidingName=0x7f060014;
        public static final int RidingNumber=0x7f060013;
        public static final int RidingTime=0x7f060012;
        public static final int SeatNumber=0x7f060016;
        public static final int SequenceNumber=0x7f060015;
        public static final int Settings=0x7f06000a;
        public static final int SysSet=0x7f060038;
        public static final int T_Cancel=0x7f06000e;
        public static final int T_New=0x7f06000f;
        public static final int T_Reason=0x7f060011;
        public static final int T_RidingNum=0x7f060010;
        public static final int Travelling=0x7f060007;
        public static final int TravellingPermit=0x7f06000d;
        public static final int UpdateBtn=0x7f060033;
        public static final int Version=0x7f06002e;
        public static final int serverUrl=0x7f060030;
    }
    public static final class style {
        public static final int Theme_Splash=0x7f080005;
        public static final int black_text=0x7f080001;
        public static final int blue=0x7f080003;
        public static final int button_text=0x7f080000;
        public static final int menu_text=0x7f080002;
        public static final int white=0x7f080004;
    }
    public static final class styleable {
        /** Attribute ids used with a SlidingMenu, indexed by the SlidingMenu_* constants. */
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
    };
}
