// Stands in for Tencent lbssearch's BaseObject (Tencent map SDK, not served): the base of search results.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
