/*
 * Value object holding a header name, with equals, hashCode and toString all based on that one
 * field.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class HeaderViewModel
{

	private final String headerName;

	public final String getHeaderName()
	{
		return this.headerName;
	}

	public HeaderViewModel(String headerName)
	{
		// There is no null check, so a null name is accepted. It then hashes to 0 and equals
		// another header with a null name.
		this.headerName = headerName;
	}

	public boolean equals(Object other)
	{
		if(this != other)
		{
			if(other instanceof HeaderViewModel)
			{
				HeaderViewModel that = (HeaderViewModel)other;
				if(Intrinsics.areEqual(this.headerName, that.headerName))
				{
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode()
	{
		return this.headerName != null?this.headerName.hashCode():0;
	}

	public String toString()
	{
		return "HeaderViewModel(headerName=" + this.headerName + ")";
	}
}
