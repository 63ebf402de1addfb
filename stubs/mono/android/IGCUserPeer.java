// Stand-in for the Mono for Android runtime (not served by any registry): the interface through
// which its garbage collector keeps objects reachable from a Java peer.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
