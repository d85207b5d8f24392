/*
 * Stand-in for the Queue-it waiting-room SDK's listener (not served by any registry), under the
 * name the code calls it by: a(error, message) failed, b() disabled, c() unavailable, d(info)
 * passed, e() view will open, f(engine) started, g() user exited, h() view closed.
 */
package com.queue_it.androidsdk;

public abstract class h {
    public abstract void a(a error, String errorMessage);

    public abstract void b();

    public abstract void c();

    public abstract void d(i queuePassedInfo);

    public abstract void e();

    public void f(f engine) {
    }

    public void g() {
    }

    public void h() {
    }
}
