// Stands in for Tencent lbssearch's Geo2AddressResultObject (Tencent map SDK, not served): the fields
// of a reverse geocoding answer that the app reads.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Geo2AddressResultObject extends BaseObject {

    public Result result;

    public static class Result {
        public AddressComponent address_component;
        public FormattedAddresses formatted_addresses;
    }

    public static class AddressComponent {
        public String nation;
        public String province;
        public String city;
        public String district;
        public String street_number;
    }

    public static class FormattedAddresses {
        public String recommend;
    }
}
