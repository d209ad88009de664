/*
 * Value object for an empty-result screen: an image resource id plus a title and description, both
 * required to be non-null by the constructor. equals, hashCode and toString use all three fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class NotFoundViewModel
{

	private final int imageResource;

	private final String title;

	private final String description;

	public final int getImageResource()
	{
		return this.imageResource;
	}

	public final String getTitle()
	{
		return this.title;
	}

	public final String getDescription()
	{
		return this.description;
	}

	public NotFoundViewModel(int imageResource, String title, String description)
	{
		Intrinsics.checkParameterIsNotNull(title, "title");
		Intrinsics.checkParameterIsNotNull(description, "description");
		this.imageResource = imageResource;
		this.title = title;
		this.description = description;
	}

	public boolean equals(Object other)
	{
		if(this != other)
		{
			if(other instanceof NotFoundViewModel)
			{
				NotFoundViewModel that = (NotFoundViewModel)other;
				if(this.imageResource == that.imageResource && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description))
				{
					return true;
				}
			}

			return false;
		}
		else
		{
			return true;
		}
	}

	public int hashCode()
	{
		// Integer.hashCode returns the int itself, so image 7 with title hash 1 and description
		// hash 2 gives (7·31+1)·31+2 = 6760.
		return ((Integer.hashCode(this.imageResource)) * 31 + (this.title != null?this.title.hashCode():0)) * 31 + (this.description != null?this.description.hashCode():0);
	}

	public String toString()
	{
		return "NotFoundViewModel(imageResource=" + this.imageResource + ", title=" + this.title + ", description=" + this.description + ")";
	}
}
