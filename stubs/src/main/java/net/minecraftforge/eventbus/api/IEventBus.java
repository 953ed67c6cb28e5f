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
import java.util.function.Consumer;

public class IEventBus {
    /** Forge's bus from 1.20 on refuses a class with a non-static handler; those of 1.16 and 1.12 skip it. */
    public static boolean refusesClassWithInstanceHandlers;

    private final List<Consumer<Object>> handlers = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            boolean isHandler = method.isAnnotationPresent(SubscribeEvent.class);
            if (isClass && isHandler && refusesClassWithInstanceHandlers && !Modifier.isStatic(method.getModifiers())) {
                throw new IllegalArgumentException("Expected @SubscribeEvent method " + method
                        + " to be static because register() was called with a class type");
            }
            if ((isHandler || method.isAnnotationPresent(net.minecraftforge.fml.common.eventhandler.SubscribeEvent.class))
                    && Modifier.isStatic(method.getModifiers()) == isClass) {
                handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }

    /** Forge reads the event type from the listener; the stand-in offers it each event and skips those it can't take. */
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        handlers.add(event -> {
            try {
                ((Consumer<Object>) listener).accept(event);
            } catch (ClassCastException e) {
                // an event of another type
            }
        });
    }

    /**
     * Handlers run in the order added, with no priority or cancelling, unlike Forge, whose post
     * returns whether the event was cancelled.
     */
    public void post(Object event) {
        for (Consumer<Object> handler : handlers) {
            handler.accept(event);
        }
    }
}
