// Host module API stand-in.
package cmf.psm.v1.moduleif;

import cmf.psm.v1.moduleif.dto.MibTable;
import cmf.psm.v1.moduleif.dto.MibVariable;

public interface AgentHandlerIf
{
	String getIpAddr(long agentId);

	void setMacAddr(long agentId, String macAddr);

	MibVariable getSnmpVal(long agentId, String name, String instance);

	void setSnmpVal(long agentId, String name, String instance, String value);

	MibTable getSnmpTable(long agentId, String... names);
}
