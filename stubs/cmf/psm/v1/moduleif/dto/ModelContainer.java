// Host module API stand-in.
package cmf.psm.v1.moduleif.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelContainer
{
	private String value = "";
	private Map<String, ModelContainer> properties = new LinkedHashMap<>();

	public ModelContainer getProperty(String name)
	{
		return properties.computeIfAbsent(name, k -> new ModelContainer());
	}

	public void addPropertyWithValue(String name, String value)
	{
		getProperty(name).value = value;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		properties.forEach((name, child) -> sb.append(name + ": " + child.value + "\n" + child.toString().replaceAll("(?m)^(?=.)", "\t")));
		return sb.toString();
	}
}
