// Host module API stand-in.
package cmf.psm.v1.moduleif.dto;

import java.util.ArrayList;
import java.util.List;

public class MibTable
{
	private List<MibVariableList> mibVarLists = new ArrayList<>();

	public List<MibVariableList> getMibVarLists()
	{
		return mibVarLists;
	}
}
