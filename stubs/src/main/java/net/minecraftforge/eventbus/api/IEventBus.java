/*
 * Stand-in of a Forge event bus. An object registers its non-static handlers, a class its static
 * ones; post calls each handler whose parameter takes the event.
 */
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if ((method.isAnnotationPresent(SubscribeEvent.class)
                    || method.isAnnotationPresent(net.minecraftforge.fml.common.eventhandler.SubscribeEvent.class))
                    && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(new Object[] {method, isClass ? null : target});
            }
        }
    }

    public void post(Object event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[0];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[1], event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
