// Host module API stand-in.
package cmf.psm.v1.moduleif;

import cmf.psm.v1.moduleif.dto.ActionParamsBase;
import cmf.psm.v1.moduleif.dto.ActionRetValsBase;

public abstract class ActionHandlerTrapDestBase
{
	protected AgentHandlerIf agentHandler;

	public ActionHandlerTrapDestBase(AgentHandlerIf agentHandler, DeviceHandlerIf deviceHandler)
	{
		this.agentHandler = agentHandler;
	}

	public abstract ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params);
}
