/*
 * Client-to-server call that reports a click together with its mouse details.
 */
package at.ixtebex.vaadinaddons.highchartsapi.client;

import com.vaadin.shared.MouseEventDetails;
import com.vaadin.shared.communication.ServerRpc;

public interface HighChartsAPIServerRpc extends ServerRpc {
	void clicked(MouseEventDetails mouseDetails);
}
