/*
 * Builds the handler from ModuleActivator on a device context loaded from a text file, then checks
 * four things: the rendered device model, single value reads, trap pass-through and the three trap
 * destination commands. JUnit runs setUp before every test, so each test starts from the file's
 * values and its setSnmpVal changes never carry into another test.
 */
package cmf.psm.v1.psm.batwlc.src;

import static org.junit.Assert.*;

import cmf.client.ClientModuleContext;
import cmf.psm.v1.moduleif.PsmHandlerIf;
import cmf.psm.v1.moduleif.dto.ActionParamsBase;
import cmf.psm.v1.moduleif.dto.ActionParamsTrapDest;
import cmf.psm.v1.moduleif.dto.ActionParamsTrapDest.Command;
import cmf.psm.v1.moduleif.dto.ActionRetValsTrapDest;
import cmf.psm.v1.moduleif.dto.Trap;
import org.junit.Before;
import org.junit.Test;

public class PsmHandlerTest
{
	/**
	 * Tests seed this context with setSnmpVal before calling the handler and read it back with
	 * getSnmpVal to check what the handler wrote.
	 */
	private ClientModuleContext device;
	private PsmHandlerIf handler;

	@Before
	public void setUp() throws Exception
	{
		device = new ClientModuleContext("stubs/device.txt", "127.0.0.2");
		handler = new ModuleActivator().activate(device);
	}

	/**
	 * The cast expects a trap destination request to come back as ActionRetValsTrapDest; any other
	 * result type throws ClassCastException, and a null result fails at the first getter.
	 */
	private ActionRetValsTrapDest act(Command command, String ipAddress)
	{
		return (ActionRetValsTrapDest) handler.performAction(1, 0, new ActionParamsTrapDest(command, ipAddress));
	}

	@Test
	public void buildsDeviceModel()
	{
		// In the expected text each property is a "Name: value" line with its children one tab
		// deeper; Agent and Interface have empty values.
		assertEquals("Agent: \n\tVendorName: Acme\n\tProductName: BAT-Controller\n\tChassisName: WLC-100\n\tMaxPortNumber: 4\n\tPortsPerModule: 0\n\tInterface: \n\t\tNetMask: 255.0.0.0\n\t\tMacAddress: 00:80:63:12:34:56\n\tFirmwareVersionNumber: 8710\n\tFirmwareVersion: 8.7.1 Rel\n", handler.createDevice(1).toString());
	}

	@Test
	public void modelRules()
	{
		// The checks below expect firmware version V9.2 to give number 920, and the description
		// "Controller 2" to give an empty ChassisName.
		device.setSnmpVal(1, "hmFirmwareTableFirmsafeEntryVersion", "2", "V9.2");
		device.setSnmpVal(1, "sysDescr", "0", "Controller 2");
		String model = handler.createDevice(1).toString();
		assertTrue(model.contains("FirmwareVersionNumber: 920\n") && model.contains("ChassisName: \n"));
		// The version text "none" is expected to give number 700.
		device.setSnmpVal(1, "hmFirmwareTableFirmsafeEntryVersion", "2", "none");
		assertTrue(handler.createDevice(1).toString().contains("FirmwareVersionNumber: 700\n"));
	}

	@Test
	public void readsValuesAndPassesTraps()
	{
		assertEquals("S1234567", handler.getValue(1, 0, "ChassisSerialNumber", null, null));
		assertNull(handler.getValue(1, 0, "Other", null, null));
		Trap trap = new Trap();
		// The handler must hand back the very same trap object.
		assertSame(trap, handler.handleTrap(1, 0, 0, trap));
		// Parameters that are not a trap destination request get no result at all.
		assertNull(handler.performAction(1, 0, new ActionParamsBase()));
	}

	@Test
	public void queriesTrapDest()
	{
		device.setSnmpVal(1, "hmSetupSnmpIpTrapsEntryTrapIp", "127.0.0.11", "127.0.0.11");
		ActionRetValsTrapDest ret = act(Command.IsTrapDest, "127.0.0.10");
		assertTrue(ret.isSuccess() && ret.getIsTrapDest());
		assertEquals("127.0.0.10,127.0.0.11", ret.getTrapDestList());
		// With hmSetupSnmpSendTraps at 0, the same query expects "not a destination" and an empty
		// list.
		device.setSnmpVal(1, "hmSetupSnmpSendTraps", "0", "0");
		ret = act(Command.IsTrapDest, "127.0.0.10");
		assertFalse(ret.getIsTrapDest());
		assertEquals("", ret.getTrapDestList());
	}

	@Test
	public void setsTrapDest()
	{
		device.setSnmpVal(1, "hmSetupSnmpSendTraps", "0", "0");
		assertTrue(act(Command.SetTrapDest, "127.0.0.10").isSuccess());
		assertEquals("0", device.getSnmpVal(1, "hmSetupSnmpSendTraps", "0").getValue());
		assertTrue(act(Command.SetTrapDest, "127.0.0.20").isSuccess());
		assertEquals("1", device.getSnmpVal(1, "hmSetupSnmpSendTraps", "0").getValue());
		assertEquals("1", device.getSnmpVal(1, "hmSetupSnmpIpTrapsEntryVersion", "127.0.0.20").getValue());
		assertTrue(act(Command.IsTrapDest, "127.0.0.20").getIsTrapDest());
	}

	@Test
	public void removesTrapDest()
	{
		// Because of &&, the follow-up query runs only if the removal succeeded, and it must then
		// report the address as no longer a destination.
		assertTrue(act(Command.RemoveTrapDest, "127.0.0.10").isSuccess() && !act(Command.IsTrapDest, "127.0.0.10").getIsTrapDest());
	}
}
