/*
 * Wraps one arbitrary value, possibly null, that a notifier hands to each of its listeners.
 */
package se.tordaria.animalpianofree.event;

public final class Event {

	private final Object value;

	public Event(Object value) {
		this.value = value;
	}

	public final Object getValue() {
		return value;
	}

}
