// Host module API stand-in.
package cmf.psm.v1.moduleabstract;

import cmf.client.IClientModuleContext;
import cmf.psm.v1.moduleif.PsmHandlerIf;

public abstract class AbstractModuleActivator
{
	public PsmHandlerIf activate(IClientModuleContext clientModuleContext)
	{
		return createPsmHandler(clientModuleContext);
	}

	protected abstract PsmHandlerIf createPsmHandler(IClientModuleContext clientModuleContext);
}
