/*
 * Counts the clicks the browser reports over server RPC, asks the client to show an alert on every
 * fifth click, and stores the running count in the shared state text that the client displays.
 */
package at.ixtebex.vaadinaddons.highchartsapi;

import at.ixtebex.vaadinaddons.highchartsapi.client.HighChartsAPIClientRpc;
import at.ixtebex.vaadinaddons.highchartsapi.client.HighChartsAPIServerRpc;
import at.ixtebex.vaadinaddons.highchartsapi.client.HighChartsAPIState;

import com.vaadin.shared.MouseEventDetails;
import com.vaadin.ui.AbstractComponent;

@SuppressWarnings("serial")
public class HighChartsAPI extends AbstractComponent {
	private int clickCount = 0;
	
	private HighChartsAPIServerRpc rpc = new HighChartsAPIServerRpc() {
		public void clicked(MouseEventDetails mouseDetails) {
			++clickCount;
			// Clicks 5 and 10 trigger the alert, and the state text is still updated on those
			// clicks.
			if (clickCount % 5 == 0) {
				// Send a message every 5 clicks
				getRpcProxy(HighChartsAPIClientRpc.class)
						.alert("Ok, that's enough!");
			}
			getState().text = "You have clicked " + clickCount + " times";
		}
	};

	/**
	 * Without this registration, incoming clicked calls would never reach the counter.
	 */
	public HighChartsAPI() {
		// To receive RPC events from client, we register ServerRpc
		registerRpc(rpc);
	}

	@Override
	public HighChartsAPIState getState() {
		return (HighChartsAPIState) super.getState();
	}
}
