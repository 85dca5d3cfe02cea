package com.renlalix.nammanellai.model.templates;

import com.renlalix.nammanellai.model.DistrictProfileBean;
import java.util.List;

/**
 * A tab of template 3: the first carries buttons, content and tables, the second names a JSON file in target.
 */
public class Tabs {
    private String title;
    private String target;
    private List<Links_buttons> links_buttons;
    private List<Tabcontent> tabcontent;
    private List<DistrictProfileBean> tablecontent;

    public String getTitle() {
        return title;
    }

    public String getTarget() {
        return target;
    }

    public List<Links_buttons> getLinks_buttons() {
        return links_buttons;
    }

    public List<Tabcontent> getTabcontent() {
        return tabcontent;
    }

    public List<DistrictProfileBean> getTablecontent() {
        return tablecontent;
    }

}
