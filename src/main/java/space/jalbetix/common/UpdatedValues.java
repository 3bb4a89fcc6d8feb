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
			// The entries are copied, so later appends leave this result unchanged.
			return new UpdatedValues(this.objMap);	
		}
		
		public Builder append(String fieldName, String v1, String v2)
		{
			// Changes in letter case alone are not recorded, and a null v1 throws here; v1 is the
			// value stored.
			if (!v1.equalsIgnoreCase(v2)) {
				this.objMap.put(fieldName, v1);
			}
			return this;
		}
		
		public Builder append(String fieldName, boolean v1, boolean v2)
		{
			if (v1 != v2) {
				this.objMap.put(fieldName, v1);
			}
			return this;
		}
		
		public Builder append(String fieldName, int v1, int v2)
		{
			if (v1 != v2) {
				this.objMap.put(fieldName, v1);
			}
			return this;
		}
		
		public Builder append(String fieldName, long v1, long v2)
		{
			if (v1 != v2) {
				this.objMap.put(fieldName, v1);
			}
			return this;
		}
		
		public Builder appendDiff(String fieldName, UpdatedValues v1)
		{
			// A nested diff is stored only when it holds at least one change.
			if (!v1.isEmpty()) {
				this.objMap.put(fieldName, v1);
			}
			return this;
		}
		
	}

}
