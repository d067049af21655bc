// Stand-in for the consent SDK's update-success listener.
package k7;

public interface c_2 {
    void a();
}
