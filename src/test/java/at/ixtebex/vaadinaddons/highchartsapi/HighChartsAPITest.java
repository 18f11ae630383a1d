/*
 * Drives the component without a browser by feeding it server RPC invocations of clicked, as the
 * connector would send them. After each one it reads the shared state text and the queued client
 * RPC calls. Ten clicks check that every click is counted and that exactly one alert call is
 * queued on clicks 5 and 10.
 */
package at.ixtebex.vaadinaddons.highchartsapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import at.ixtebex.vaadinaddons.highchartsapi.client.HighChartsAPIServerRpc;

import com.vaadin.server.ClientMethodInvocation;
import com.vaadin.server.ServerRpcMethodInvocation;
import com.vaadin.shared.MouseEventDetails;

public class HighChartsAPITest {
	@Test
	public void everyClickCountsAndEveryFifthAlerts() throws Exception {
		HighChartsAPI chart = new HighChartsAPI();
		assertEquals("HighChartsAPI", chart.getState().text);
		for (int click = 1; click <= 10; click++) {
			// As the framework dispatches a click that the connector sends
			ServerRpcMethodInvocation invocation = new ServerRpcMethodInvocation(
					"1", HighChartsAPIServerRpc.class, "clicked", 1);
			invocation.setParameters(new Object[] { new MouseEventDetails() });
			chart.getRpcManager(HighChartsAPIServerRpc.class.getName()).applyInvocation(invocation);

			assertEquals("You have clicked " + click + " times", chart.getState().text);
			// Retrieving empties the queue, so each pass sees only the calls made by its own
			// click.
			List<ClientMethodInvocation> calls = chart.retrievePendingRpcCalls();
			// For example, click 5 gives 5 % 5 == 0 and expects one call, while click 6 expects
			// none.
			assertEquals("click " + click, click % 5 == 0 ? 1 : 0, calls.size());
			if (click % 5 == 0) {
				assertEquals("alert", calls.get(0).getMethodName());
				assertArrayEquals(new Object[] { "Ok, that's enough!" }, calls.get(0).getParameters());
			}
		}
	}
}
