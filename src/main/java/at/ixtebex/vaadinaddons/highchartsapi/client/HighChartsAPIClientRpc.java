/*
 * Server-to-client call for showing a message in the browser.
 */
package at.ixtebex.vaadinaddons.highchartsapi.client;

import com.vaadin.shared.communication.ClientRpc;

public interface HighChartsAPIClientRpc extends ClientRpc {
	void alert(String message);
}
