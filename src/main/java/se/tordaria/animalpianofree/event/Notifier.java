/*
 * Keeps an ordered, duplicate-free listener list, compared by equals, and calls each listener in
 * registration order with this notifier as source.
 */
package se.tordaria.animalpianofree.event;

import java.util.ArrayList;

public abstract class Notifier {

	private ArrayList<Listener> listeners = new ArrayList<Listener>();

	public final void addListener(Listener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Clears first, so the arguments replace every earlier listener; a repeated argument is kept
	 * once.
	 */
	public final void setListeners(Listener... listeners) {
		this.listeners.clear();
		for (Listener listener : listeners) {
			if (!this.listeners.contains(listener)) {
				this.listeners.add(listener);
			}
		}
	}

	public final void notifyListeners(Event event) {
		// The size is read again on each pass, so a listener added during dispatch is also called
		// in that same pass.
		for (int i = 0; i < listeners.size(); i++) {
			(listeners.get(i)).onEvent(this, event);
		}
	}

}
