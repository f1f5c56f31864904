// Host module API stand-in.
package cmf.psm.v1.moduleif;

import cmf.psm.v1.moduleif.dto.ActionParamsBase;
import cmf.psm.v1.moduleif.dto.ActionRetValsBase;
import cmf.psm.v1.moduleif.dto.ModelContainer;
import cmf.psm.v1.moduleif.dto.ModelContainerContents;
import cmf.psm.v1.moduleif.dto.Trap;

import java.util.List;

public interface PsmHandlerIf
{
	ModelContainer createDevice(long agentId);

	String getValue(long agentId, long modelContainerID, String propertyType, Trap trap, List<ModelContainerContents> addValueList);

	Trap handleTrap(long agentId, long deviceId, long deviceModelContainerId, Trap trap);

	ActionRetValsBase performAction(long agentId, long deviceMcId, ActionParamsBase params);
}
