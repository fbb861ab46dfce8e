/*
 * Tests ProxyUtils.newProxy. The listener hears each call's method name and arguments, and then
 * the target answers; with a null target the call returns null. isProxy must tell these proxies
 * apart from plain objects and from JDK proxies made some other way.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyUtilsTest {
    public interface Greeter {
        String greet(String name);
    }

    private final List<Object[]> heard = new ArrayList<>();

    /**
     * Wraps the target so that each call appends its method name and first argument to heard;
     * args[0] relies on greet taking exactly one argument.
     */
    private Greeter proxyOf(Greeter target) {
        return (Greeter) ProxyUtils.newProxy(Greeter.class, target,
                (proxy, method, args) -> heard.add(new Object[] {method.getName(), args[0]}));
    }

    @Test
    public void listenerHearsTheCallThenTargetAnswers() {
        Greeter proxy = proxyOf(name -> "hello " + name);
        assertEquals("hello ann", proxy.greet("ann"));
        // Exactly one record: one proxied call reaches the listener once.
        assertEquals(1, heard.size());
        assertArrayEquals(new Object[] {"greet", "ann"}, heard.get(0));
    }

    @Test
    public void withoutTargetTheCallAnswersNull() {
        // Even without a target, the listener still hears the call, and the call returns null.
        assertNull(proxyOf(null).greet("ann"));
        assertEquals(1, heard.size());
    }

    @Test
    public void isProxyKnowsItsOwnProxies() {
        assertTrue(ProxyUtils.isProxy(proxyOf(name -> name)));
        assertFalse(ProxyUtils.isProxy(new Object()));
        // A java.lang.reflect.Proxy made directly, not through newProxy, is expected not to count
        // as one of ProxyUtils' proxies.
        Object foreign = Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class<?>[] {Greeter.class},
                (proxy, method, args) -> null);
        assertFalse(ProxyUtils.isProxy(foreign));
    }
}
