/*
 * Records only the fields whose new value differs from the old one, through a builder whose
 * chained append calls each compare one pair and keep the new value when it changed. buildUpdate
 * copies the collected entries into an UpdatedValues map, and appendDiff lets one such map nest
 * inside another.
 */
package space.jalbetix.common;

import java.util.HashMap;
import java.util.Map;

public class UpdatedValues extends HashMap<String, Object>
{
	public UpdatedValues(Map<String, Object> map)
	{
		super(map);
	}

	public static Builder Builder()
	{
		return new Builder();
	}
	
	public static class Builder
	{
		private Map<String, Object> objMap = new HashMap<>();
		
		private Builder()
		{
		}
		
		public final UpdatedValues buildUpdate()
		{
			// The HashMap copy constructor copies the entries, so appends made after this call do
			// not change the returned map.
			return new UpdatedValues(this.objMap);	
		}
		
		public Builder append(String fieldName, String newValue, String oldValue)
		{
			// Changes in letter case alone are not recorded, and a null newValue throws here.
			if (!newValue.equalsIgnoreCase(oldValue)) {
				this.objMap.put(fieldName, newValue);
			}
			return this;
		}
		
		public Builder append(String fieldName, boolean newValue, boolean oldValue)
		{
			if (newValue != oldValue) {
				this.objMap.put(fieldName, newValue);
			}
			return this;
		}
		
		public Builder append(String fieldName, int newValue, int oldValue)
		{
			if (newValue != oldValue) {
				this.objMap.put(fieldName, newValue);
			}
			return this;
		}
		
		public Builder append(String fieldName, long newValue, long oldValue)
		{
			if (newValue != oldValue) {
				this.objMap.put(fieldName, newValue);
			}
			return this;
		}
		
		public Builder appendDiff(String fieldName, UpdatedValues nestedDiff)
		{
			// An empty nested diff is dropped, so a parent never lists a field with no changes,
			// and a null nestedDiff throws here.
			if (!nestedDiff.isEmpty()) {
				this.objMap.put(fieldName, nestedDiff);
			}
			return this;
		}
		
	}

}
