/*
 * Wraps an object in a dynamic proxy that tells a listener about each call and then forwards the
 * call to the wrapped object. newProxy builds the proxy with the caller's interface plus
 * ProxyMarker, so isProxy can recognise proxies made here. ProxyHandler.invoke answers one
 * specially named accessor method with the wrapped object itself. For any other call it notifies
 * the listener first and then runs the same method on the target. A listener exception is reported
 * through ErrorReporter and does not stop the forwarded call. With a null target, only methods
 * declared by Object are served, and they run on the handler itself.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class ProxyUtils {


    /**
     * Holds the target and listener for one proxy; the two static counters below are shared by
     * every handler in the process, not owned by one instance.
     */
    static final class ProxyHandler implements InvocationHandler {
        private Object target;
        private ProxyListener listener;
        /**
         * Both counters stay in 0..127 because every update is a positive sum taken % 128; their
         * parity picks between the two branches of several methods.
         */
        private static int flowSeed = 1;
        private static int flowCounter = 0;
        ProxyHandler(Object target, ProxyListener listener) {
            this.target = target;
            this.listener = listener;
        }

        /**
         * Returns the target given at construction, which may be null, and advances both shared
         * counters as a side effect.
         */
        private Object getTarget() {

            flowCounter = (flowSeed + 33) % 128;
            Object obj = this.target;
            flowSeed = (flowCounter + 91) % 128;
            boolean odd = flowSeed % 2 != 0;
            if (!odd) {
                int length = ((Object[]) null).length;
                return obj;
            } else {
                return obj;
            }
        }

        /**
         * Gives back the target only when the method name matches the accessor name also tested by
         * isTargetAccessor, and null for a null method or any other name; the hashCode comparison
         * is a cheap prefilter before the full equals.
         */
        private Object targetIfAccessor(Method method) {
            if (method != null) {
                flowCounter = (flowSeed + 125) % 128;
                String name = method.getName();
                boolean matches = false;
                if (name.hashCode() == 1622498214
                        && name.equals(decodeString("", Color.blue(0) + 20).intern())) {
                    matches = true;
                    flowCounter = (flowSeed + 13) % 128;
                }
                if (matches) {
                    Object target = getTarget();
                    flowSeed = (flowCounter + 13) % 128;
                    if (flowSeed % 2 != 0) {
                        return target;
                    }
                    ((ProxyHandler) null).hashCode();
                    return target;
                }
            }
            return null;
        }

        /**
         * Applies the same name test as targetIfAccessor but has no null check, so method must not
         * be null; invoke uses the answer to decide whether the call returns the target instead of
         * being forwarded.
         */
        private static boolean isTargetAccessor(Method method) {
            flowSeed = (flowCounter + 45) % 128;
            String name = method.getName();
            if (flowSeed % 2 == 0) {
                int hashCode = name.hashCode();
                int length = ((Object[]) null).length;
                if (hashCode != 1622498214) {
                    return false;
                }
            } else if (name.hashCode() != 1622498214) {
                return false;
            }
            if (!name.equals(decodeString("", (android.os.Process.myPid() >> 22) + 20).intern())) {
                return false;
            }
            flowCounter = (flowSeed + 7) % 128;
            if (flowCounter % 2 == 0) {
                return true;
            }
            try {
                int i = 67 / 0;
                return true;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        // Replaces proxy arguments by their invocation handlers.
        private static Object[] unwrapProxies(Object[] args) {
            // The proxy machinery passes null for a method with no parameters, and that null is
            // handed back unchanged.
            if (args == null) {
                return args;
            }

            List<Object> arrayList = new ArrayList<Object>();
            // Each proxy argument is replaced by its InvocationHandler, so an Object method such
            // as equals, run on this handler, compares handler with handler rather than handler
            // with proxy.
            for (Object obj : args) {
               try {
                   flowCounter = (flowSeed + 17) % 128;

                   if (flowCounter % 2 != 0) {
                       boolean proxyClass = Proxy.isProxyClass(obj.getClass());
                       int length = ((Object[]) null).length;
                       if (proxyClass) {
                           arrayList.add(Proxy.getInvocationHandler(obj));
                           continue;
                       }
                   } else if (Proxy.isProxyClass(obj.getClass())) {
                       arrayList.add(Proxy.getInvocationHandler(obj));
                       continue;
                   }
                   arrayList.add(obj);
                   flowSeed = (flowCounter + 5) % 128;
               } catch (Throwable e){
                   long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                   ErrorReporter.report(ProxyHandler.decodeString("", 10 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                           ProxyHandler.decodeString("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29).intern(), e, true);
                   return args;
               }
            }
            // Element order is kept, and each input element contributes exactly one entry.
            return arrayList.toArray();
        }

        /**
         * Works on the input two characters at a time, so its length must be even, and returns the
         * first length characters of the result; the shared position field is only touched while
         * PairwiseCipherState.lock is held.
         */
        private static String decodeString(String str, int length) {

            char[] chars = str != null ? str.toCharArray() : null;

            synchronized (PairwiseCipherState.lock) {
                char[] workBuffer = new char[chars.length];
                PairwiseCipherState.position = 0;
                char[] buff = new char[2];

                while (PairwiseCipherState.position < chars.length) {
                    buff[0] = chars[PairwiseCipherState.position];
                    buff[1] = chars[PairwiseCipherState.position + 1];
                    // sum starts at a fixed value and falls by a fixed step after each round; the
                    // compound char subtractions wrap modulo 65536 instead of going negative.
                    int sum = 58224;
                    // 16 rounds of TEA-style decryption on the character pair
                    for (int round = 0; round < 16; round++) {
                        buff[1] -= (buff[0] + sum) ^ ((buff[0] << 4) + keyA) ^ ((buff[0] >>> 5) + keyB);
                        buff[0] -= (buff[1] + sum) ^ ((buff[1] << 4) + keyC) ^ ((buff[1] >>> 5) + keyD);
                        sum -= 40503;
                    }
                    workBuffer[PairwiseCipherState.position] = buff[0];
                    workBuffer[PairwiseCipherState.position + 1] = buff[1];
                    PairwiseCipherState.position = PairwiseCipherState.position + 2;
                }

                return new String(workBuffer, 0, length);
            }

        }

        /**
         * Four 16-bit key values used in every round of decodeString.
         */
        private static char keyA = 62770;
        private static char keyB = 9510;
        private static char keyC = 14802;
        private static char keyD = 61910;

        @Override
        public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
            flowSeed = (flowCounter + 69) % 128;
            // A call to the accessor returns the stored target without reaching the listener or
            // the target; if that lookup fails, it is reported with the method name and null is
            // returned.
            if (isTargetAccessor(method)) {
                flowCounter = (flowSeed + 11) % 128;
                try {
                    Object result;
                    if (flowCounter % 2 != 0) {
                        result = targetIfAccessor(method);
                        int length = ((Object[]) null).length;
                    } else {
                        result = targetIfAccessor(method);
                    }
                    return result;
                } catch (Throwable e) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ErrorReporter.report(decodeString("", 10 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).intern(),
                            decodeString("", 30 + TextUtils.getTrimmedLength("")).intern() + method.getName(), e, true);
                    return null;
                }
            }

            // The listener sees every other call before it runs; if it throws, the report includes
            // the target's toString, or a fixed text when the target is null, plus the method
            // name.
            try {
                this.listener.onInvoke(obj, method, args);
            } catch (Throwable e1) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                String tag = decodeString("", 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
                String prefix = decodeString("", 22 - TextUtils.indexOf("", '0', 0)).intern();
                Object current = this.target;
                ErrorReporter.report(tag, prefix
                        + (current != null ? current.toString() : decodeString("", TextUtils.indexOf("", '0', 0, 0) + 5).intern())
                        + decodeString("", 8 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()
                        + method.getName(), e1, true);
            }

            // With a target, the method runs on it with the original arguments;
            // InvocationTargetException is unwrapped so the proxy's caller gets the target's own
            // exception, not the reflection wrapper.
            Object target = this.target;
            if (target != null) {
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // Without a target, only methods declared by Object run, on the handler itself with
            // proxy arguments unwrapped; every other method returns null.
            if (Object.class.equals(method.getDeclaringClass())) {
                Object invoke = method.invoke(this, unwrapProxies(args));
                flowCounter = (flowSeed + 97) % 128;
                if (flowCounter % 2 == 0) {
                    return invoke;
                }

                try {
                    int i = 99 / 0;
                    return invoke;
                } catch (Throwable th3) {
                    throw th3;
                }
            }
            return null;
        }
    }


    /**
     * True only for a java.lang.reflect.Proxy instance that also implements ProxyMarker, which
     * newProxy always adds; null gives false.
     */
    public static boolean isProxy(Object obj) {
        return obj != null && Proxy.isProxyClass(obj.getClass()) && (obj instanceof ProxyMarker);
    }

    /**
     * Proxy.newProxyInstance requires cls to be an interface, and the thread's context class
     * loader must see both cls and ProxyMarker; obj may be null, which leaves only Object methods
     * served.
     */
    public static Object newProxy(Class<?> cls, Object obj, ProxyListener proxyListener) {

        return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, ProxyMarker.class},
                new ProxyHandler(obj, proxyListener));


    }


    /**
     * Called before every proxied call except the accessor; its exceptions are reported, not
     * propagated.
     */
    public interface ProxyListener {
        void onInvoke(Object obj, Method method, Object[] args);
    }


}
