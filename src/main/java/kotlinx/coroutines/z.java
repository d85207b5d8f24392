/*
 * c2 subclass that also serves as a select clause: o passes a value straight to inherited o0, b
 * passes an exception wrapped in d0 to the same o0, and i and d forward to L and A0.
 */
package kotlinx.coroutines;

final class z<T> extends c2 implements y<T>, kotlinx.coroutines.selects.SelectClause1<T> {
    public z(w1 parent) {
        super(true);
        i0(parent);
    }

    @Override
    public boolean b(Throwable exception) {
        return o0(new d0(exception, false, 2, null));
    }

    @Override
    public <R> void d(kotlinx.coroutines.selects.SelectInstance<? super R> select, kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block) {
        A0(select, block);
    }

    @Override
    public Object i(kotlin.coroutines.Continuation<? super T> continuation) {
        // The raw cast lets the typed continuation reach L.
        return L((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public boolean o(T value) {
        return o0(value);
    }

    @Override
    public boolean c0() {
        return true;
    }
}
