// Host module API stand-in.
package cmf.psm.v1.moduleif;

public interface DeviceHandlerIf
{
}
