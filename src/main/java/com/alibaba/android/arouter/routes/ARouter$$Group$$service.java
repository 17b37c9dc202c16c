package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velterex.newapp.utils.JsonServiceImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * What ARouter's annotation processor generates for the group "service", kept by hand: the
 * JSON service behind withObject extras and the injectors.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
  }
}
