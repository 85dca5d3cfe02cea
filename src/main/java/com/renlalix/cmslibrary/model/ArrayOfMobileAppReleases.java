/*
 * Maps the XML list reply. Unknown elements are ignored, and the MobileAppReleases entries sit
 * straight under the root with no wrapper element.
 */
package com.renlalix.cmslibrary.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * The CMS reply listing an app's releases.
 */
@Root(name = "ArrayOfMobileAppReleases", strict = false)
public class ArrayOfMobileAppReleases {

    @ElementList(inline = true, entry = "MobileAppReleases", required = false)
    private List<MobileAppReleases> mobileAppReleases;

    public List<MobileAppReleases> getMobileAppReleases() {
        return mobileAppReleases;
    }
}
