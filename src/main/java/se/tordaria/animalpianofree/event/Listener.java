/*
 * Callback a notifier calls, passing itself as the source along with the event.
 */
package se.tordaria.animalpianofree.event;

import java.util.EventListener;

public interface Listener extends EventListener {

	public void onEvent(Notifier source, Event event);

}
