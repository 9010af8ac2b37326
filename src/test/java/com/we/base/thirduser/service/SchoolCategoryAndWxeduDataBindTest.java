/*
 * Checks two third-party data services. A school category is found through a lookup that takes
 * column names and values. A data-bind row is listed by search parameter, both whole and one row
 * per page. Each test sets only an app id taken from nanoTime, so each one sees just its own rows.
 */
package com.we.base.thirduser.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.we.base.thirduser.dto.SchoolCategoryDto;
import com.we.base.thirduser.dto.WxeduDataBindDto;
import com.we.base.thirduser.param.WxeduDataBindAddParam;
import com.we.base.thirduser.param.WxeduDataBindSearchParam;
import com.we.base.thirduser.param.daxing.SchoolCategoryAddParam;
import com.we.basedata.composite.Application;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SchoolCategoryAndWxeduDataBindTest {

    @Autowired
    private ISchoolCategoryBaseService schoolCategoryService;

    @Autowired
    private IWxeduDataBindBaseService wxeduDataBindService;

    @Test
    void schoolCategoryIsFoundByColumns() {
        SchoolCategoryAddParam add = new SchoolCategoryAddParam();
        add.setAppId(System.nanoTime());
        SchoolCategoryDto made = schoolCategoryService.addOne(add);
        // The map keys are column names, such as "app_id", and each row comes back as a column
        // map. The id is read as a Number.
        List<Map<String, Object>> rows = schoolCategoryService.listAllByArbitrarilyParameters(MapUtil.map("app_id", made.getAppId()));
        assertEquals(1, rows.size());
        assertEquals(made.getId(), ((Number) rows.get(0).get("id")).longValue());
    }

    @Test
    void wxeduDataBindIsFoundByParamAndPaged() {
        WxeduDataBindAddParam add = new WxeduDataBindAddParam();
        add.setAppId(System.nanoTime());
        WxeduDataBindDto first = wxeduDataBindService.addOne(add);
        // The same parameter is added twice, giving two rows under one app id.
        wxeduDataBindService.addOne(add);
        WxeduDataBindSearchParam search = new WxeduDataBindSearchParam();
        search.setAppId(add.getAppId());
        // In the unpaged list, the row added first comes first.
        assertEquals(first.getId(), wxeduDataBindService.listByParam(search).get(0).getId());
        // Page(1, 1) shows one row, while the total still counts both.
        Page<WxeduDataBindDto> page = wxeduDataBindService.listByParam(search, new Page(1, 1));
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getList().size());
    }
}
