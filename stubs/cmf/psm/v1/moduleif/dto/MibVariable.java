// Host module API stand-in.
package cmf.psm.v1.moduleif.dto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MibVariable
{
	private String instance;
	private String value;

	public MibVariable(String instance, String value)
	{
		this.instance = instance;
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}

	public int getIntValue()
	{
		return Integer.parseInt(value);
	}

	public String getInstance()
	{
		return instance;
	}

	public static String getPatternMatch(String regex, String text)
	{
		Matcher m = Pattern.compile(regex).matcher(text);
		return m.find() ? m.group() : "";
	}
}
