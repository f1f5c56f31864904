// Host module API stand-in.
package cmf.psm.v1.moduleabstract;

import cmf.psm.v1.moduleif.dto.ModelContainer;

public class BuildDeviceBaseData
{
	public long agentId;
	public ModelContainer device;
	public String vendorName;
	public String productName;
	public String chassisName;
	public int maxPortNumber;
	public int portsPerModule;
}
