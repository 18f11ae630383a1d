/*
 * Interface with a single method that returns a series value as a string.
 */
package at.ixtebex.vaadinaddons.highchartsapi.model;

public interface HighChartsSeries {
	public String getHighChartValue();
}
