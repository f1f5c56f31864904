// Host module API stand-in.
package cmf.psm.v1.moduleif.dto;

public class ActionParamsBase
{
}
