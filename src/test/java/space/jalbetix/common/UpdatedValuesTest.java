/*
 * Checks that the builder keeps only fields whose first value differs from the second and stores
 * the first, nests only non-empty child updates, treats strings that differ only in case as equal,
 * and rejects a null string, and that a built update ignores later appends.
 */
package space.jalbetix.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class UpdatedValuesTest
{
	@Test
	public void keepsOnlyChangedFields()
	{
		UpdatedValues u = UpdatedValues.Builder().append("name", "Bo", "Al").append("name2", "x", "x")
			.append("on", true, false).append("n", 2, 1).append("id", 5L, 5L).buildUpdate();
		assertEquals("Bo", u.get("name"));
		assertEquals(true, u.get("on"));
		assertEquals(2, u.get("n"));
		// Five appends, but name2 and id repeat their values, leaving three.
		assertEquals(3, u.size());
	}

	@Test
	public void nestsOnlyNonEmptyDiffs()
	{
		UpdatedValues inner = UpdatedValues.Builder().append("n", 2, 1).buildUpdate();
		UpdatedValues empty = UpdatedValues.Builder().buildUpdate();
		UpdatedValues u = UpdatedValues.Builder().appendDiff("a", inner).appendDiff("b", empty).buildUpdate();
		assertEquals(inner, u.get("a"));
		assertFalse(u.containsKey("b"));
	}

	@Test
	public void stringRules()
	{
		assertTrue(UpdatedValues.Builder().append("s", "AB", "ab").buildUpdate().isEmpty());
		assertThrows(NullPointerException.class, () -> UpdatedValues.Builder().append("s", null, "a"));
	}

	@Test
	public void resultIgnoresLaterAppends()
	{
		UpdatedValues.Builder b = UpdatedValues.Builder();
		UpdatedValues u = b.buildUpdate();
		// This append comes after the build, so u must stay empty.
		b.append("n", 2, 1);
		assertTrue(u.isEmpty());
	}
}
