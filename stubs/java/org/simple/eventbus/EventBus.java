package org.simple.eventbus;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidEventBus's EventBus: not the real library; only the members this app calls.
 * It keeps the registered objects. The app declares no subscriber methods, so this stand-in has no
 * subscriber annotation and a post reaches no method.
 */
public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();

    /**
     * Returns the one bus shared by the whole app.
     */
    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Adds the object to the registered ones, once.
     */
    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    /**
     * Removes the object from the registered ones.
     */
    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Posts the event under the tag. Delivery goes to subscriber methods of the registered objects;
     * no class of the app declares one, so no method is called.
     */
    public synchronized void post(Object event, String tag) {
    }
}
