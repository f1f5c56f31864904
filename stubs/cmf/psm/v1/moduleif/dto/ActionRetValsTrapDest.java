// Host module API stand-in.
package cmf.psm.v1.moduleif.dto;

public class ActionRetValsTrapDest extends ActionRetValsBase
{
	private boolean isTrapDest;
	private String trapDestList;

	public void setIsTrapDest(boolean isTrapDest)
	{
		this.isTrapDest = isTrapDest;
	}

	public boolean getIsTrapDest()
	{
		return isTrapDest;
	}

	public void setTrapDestList(String trapDestList)
	{
		this.trapDestList = trapDestList;
	}

	public String getTrapDestList()
	{
		return trapDestList;
	}
}
