// Stand-in for the process lifecycle observer: d() foreground, c() background.
package androidx.lifecycle;

public interface c_2 {
    void a();

    void c();

    void d();

    void onResume();

    void onPause();

    void onDestroy();
}
