// Host module API stand-in.
package cmf.psm.v1.moduleif.dto;

import java.util.ArrayList;

public class MibVariableList extends ArrayList<MibVariable>
{
	public String getValue(int index)
	{
		return get(index).getValue();
	}

	public String getInstance(int index)
	{
		return get(index).getInstance();
	}
}
