/*
 * Implements a dynamic-proxy handler that forwards each call to one WebViewAdapter. The method is
 * looked up again by declaring-class name, method name and parameter types, in a class loaded
 * through WebViewAdapter's class loader, and is then invoked on the target.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import webview.compat.WebViewAdapter;

public final class ReflectiveInvocationHandler implements InvocationHandler {
  public final WebViewAdapter target;

  public ReflectiveInvocationHandler(WebViewAdapter target) {
    this.target = target;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    WebViewAdapter receiver = target;
    // The declaring class is resolved through this loader, not through the proxy interface's own
    // loader.
    ClassLoader classLoader = WebViewAdapter.class.getClassLoader();
    try {
      Class<?> declaredIn =
          Class.forName(method.getDeclaringClass().getName(), true, classLoader);
      Class<?>[] params = method.getParameterTypes();
      // getDeclaredMethod finds only methods declared directly on that class, not inherited ones.
      Method m = declaredIn.getDeclaredMethod(method.getName(), params);
      // Method.invoke treats a null args array as an empty argument list, which is what a proxy
      // gets for no-argument methods.
      return m.invoke(receiver, args);
    } catch (InvocationTargetException e) {
      // Rethrow the exception thrown by the target method.
      throw e.getTargetException();
    } catch (ReflectiveOperationException e) {
      // Lookup failures (class or method not found, or access denied) surface as an unchecked
      // exception naming the method.
      throw new RuntimeException(
          "Reflection failed for method " + method, e);
    }
  }
}
