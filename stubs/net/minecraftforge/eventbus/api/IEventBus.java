// Stand-in of Forge's IEventBus: handlers of a class (static) or an object (instance), called by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);

    static IEventBus create() {
        List<Object[]> handlers = new ArrayList<>();
        return new IEventBus() {
            @Override
            public void register(Object target) {
                Class<?> type = target instanceof Class<?> c ? c : target.getClass();
                for (Method m : type.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == (target instanceof Class)) {
                        m.setAccessible(true);
                        handlers.add(new Object[]{m, target instanceof Class ? null : target});
                    }
                }
            }

            @Override
            public boolean post(Event event) {
                // Every matching handler runs, in registration order, even after a cancel, while
                // Forge orders by priority and skips handlers that don't receive canceled events.
                for (Object[] h : List.copyOf(handlers)) {
                    Method m = (Method) h[0];
                    if (m.getParameterTypes()[0].isInstance(event)) {
                        try {
                            m.invoke(h[1], event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                        }
                    }
                }
                return event.isCanceled();
            }
        };
    }
}
