// Stand-in for the consent SDK's update-failure listener.
package k7;

public interface d_2 {
    void a(b_2 error);
}
