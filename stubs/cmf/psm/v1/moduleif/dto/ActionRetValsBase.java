// Host module API stand-in.
package cmf.psm.v1.moduleif.dto;

public class ActionRetValsBase
{
	private boolean success;

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public boolean isSuccess()
	{
		return success;
	}
}
