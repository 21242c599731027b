/*
 * Checks under Robolectric how Waypoint is built from XML attributes, JSON objects and a sequence.
 * The tests cover the parsed fields, mask bits, padding of values, and the hasDUDV flag that each
 * constructor writes into the shared Lepton.MODEL.
 */
package com.brivorio.android.lepton;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.helpers.AttributesImpl;

@RunWith(RobolectricTestRunner.class)
public class WaypointTest
{
	@Before
	public void newModel()
	{
		// Waypoint constructors write hasDUDV into the static model, so a fresh model per test
		// stops one test's flag from leaking into the next.
		Lepton.MODEL = new LeptonModel();
	}

	/**
	 * Takes alternating name, value strings, so an odd count would index past the end.
	 */
	private static AttributesImpl attributes(String... pairs)
	{
		AttributesImpl att = new AttributesImpl();
		for(int i = 0; i < pairs.length; i += 2)
			att.addAttribute("", pairs[i], pairs[i], "CDATA", pairs[i + 1]);
		return att;
	}

	@Test
	public void readsXmlAttributesNegatedAndDefaulted()
	{
		// z, theta, pivZ and dv come back negated. Unset alpha and scaleY default to 1, and the dv
		// attribute sets hasDUDV to 1.
		Waypoint w = new Waypoint(attributes("wp", "0.5", "z", "2", "theta", "30", "pivZ", "3", "dv", "0.25"));
		assertNull(w.wpID);
		assertEquals(0.5f, w.p, 0f);
		assertEquals(-2f, w.z, 0f);
		assertEquals(-30f, w.theta, 0f);
		assertEquals(-3f, w.pivZ, 0f);
		assertEquals(-0.25f, w.dv, 0f);
		assertEquals(1f, w.alpha, 0f);
		assertEquals(1f, w.scaleY, 0f);
		assertEquals(1, Lepton.MODEL.hasDUDV);
		assertNull(w.value);
	}

	@Test
	public void readsColladaValuePaddedToFourFloats()
	{
		Lepton.MODEL.COLLADA = true;
		// With COLLADA on, the two numbers in "1 2" become {1, 2, 0, 0}, zero-padded to four
		// floats, and with no du or dv hasDUDV stays 0.
		Waypoint w = new Waypoint(attributes("mask", "128", "target", "node", "valueID", "v", "value", "1 2"));
		assertEquals("node", w.targetName);
		assertArrayEquals(new float[] {1f, 2f, 0f, 0f}, w.value, 0f);
		assertEquals(0, Lepton.MODEL.hasDUDV);
	}

	@Test
	public void readsJsonMaskFromKeysPresent() throws Exception
	{
		Waypoint w = new Waypoint(new JSONObject("{\"x\":1,\"alpha\":0.5,\"mat\":\"a\"}"));
		// Keys x, alpha and mat give mask 0x09, while the XML path leaves wpID null and JSON gives
		// an empty string.
		assertEquals(0x01 | 0x08, w.mask);
		assertEquals("", w.wpID);
		assertEquals(1f, w.scaleX, 0f);
		assertEquals(0f, w.pivZ, 0f);
		assertEquals(0, Lepton.MODEL.hasDUDV);

		w = new Waypoint(new JSONObject("{\"pivZ\":2,\"du\":0.1,\"mat\":\"a\",\"swap\":\"b\"}"));
		// Keys pivZ, du, mat and swap give 0x62, and du sets hasDUDV.
		assertEquals(0x02 | 0x40 | 0x20, w.mask);
		assertEquals(-2f, w.pivZ, 0f);
		assertEquals(1, Lepton.MODEL.hasDUDV);
	}

	@Test
	public void buildsSequenceValueKeyframe()
	{
		LeptonSequence sequence = new LeptonSequence();
		sequence.targetName = "node";
		sequence.valueID = "v";
		Waypoint w = new Waypoint(sequence, 0.25f, 3f);
		// A sequence keyframe gets only bit 0x80, and its single value 3 is padded to {3, 0, 0,
		// 0}.
		assertEquals(0x80, w.mask);
		assertEquals(0.25f, w.p, 0f);
		assertEquals("v", w.valueID);
		assertArrayEquals(new float[] {3f, 0f, 0f, 0f}, w.value, 0f);
	}

	@Test
	public void versionTwentyIsTenOrLater()
	{
		assertTrue(Version.VERSION_10_OR_Later);
	}
}
