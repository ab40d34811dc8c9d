package com.quanevo.bfg.placeholder;

import android.util.Pair;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queues messages for the native game, which takes them in order with pollMessage.
 */
public class GameNativeMsgProcessor {

    private final ConcurrentLinkedQueue<Pair<Integer, String>> m_Messages = new ConcurrentLinkedQueue<>();

    public void pushMessage(int id) {
        pushMessage(id, null);
    }

    public void pushMessage(int id, String argument) {
        m_Messages.add(new Pair<>(id, argument));
    }

    // The oldest message (its id and its argument, null when it has none), or null when none waits.
    public Pair<Integer, String> pollMessage() {
        return m_Messages.poll();
    }
}
