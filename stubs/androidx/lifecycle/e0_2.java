// Stands in for androidx.lifecycle.MutableLiveData under a minified name in the real package (f =
// observeForever, h = postValue).
package androidx.lifecycle;

public class e0_2 extends MutableLiveData<Object> {
    public final void f(Observer<Object> observer) {
        observeForever(observer);
    }

    public final void h(Object value) {
        postValue(value);
    }
}
