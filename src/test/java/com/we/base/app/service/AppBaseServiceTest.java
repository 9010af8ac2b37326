/*
 * Integration tests that boot the whole Spring application on a random port and drive the injected
 * app service against its real storage. The main test takes one record through its life. It adds
 * the record, reads it back by id, by exact name and by keyword, renames it, lists and pages, then
 * deletes it. Each step reads what the previous step wrote. The second test checks that a zero
 * developer id makes add throw a ParamException whose message begins with the field name.
 */
package com.we.base.app.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.app.dto.AppDto;
import com.we.base.app.param.AppAddParam;
import com.we.base.app.param.AppGetByIdParam;
import com.we.base.app.param.AppGetByNameParam;
import com.we.base.app.param.AppKeyWordParam;
import com.we.base.app.param.AppUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AppBaseServiceTest {

    @Autowired
    private IAppBaseService appBaseService;

    /**
     * Builds an add request with every numeric field set to 1, so a test overrides only the field
     * it wants to break, as the refusal test does with developerId.
     */
    private AppAddParam addParam(String name) {
        AppAddParam param = new AppAddParam();
        param.setDeveloperId(1);
        param.setName(name);
        param.setType(1);
        param.setState(1);
        param.setTerminalType(1);
        param.setLanguage(1);
        param.setOpenType(1);
        param.setAppId(1);
        param.setCreaterId(1);
        return param;
    }

    @Test
    void addFindUpdateListAndDelete() {
        // System.nanoTime() makes the name unique per run, so the exact-name and keyword lookups
        // below can take their first hit as the new record without clearing the table.
        String name = "app" + System.nanoTime();
        AppDto app = appBaseService.addOne(addParam(name));

        assertEquals(name, appBaseService.getById(new AppGetByIdParam(app.getId())).getName());
        AppGetByNameParam byName = new AppGetByNameParam();
        byName.setName(name);
        assertEquals(app.getId(), appBaseService.getByName(byName).get(0).getId());
        AppKeyWordParam keyWord = new AppKeyWordParam();
        // Dropping the first character searches with a fragment, e.g. "app123" becomes "pp123", so
        // this only passes if keyword search matches on part of the name.
        keyWord.setKeyWord(name.substring(1));
        assertEquals(app.getId(), appBaseService.listKeyWordSearch(keyWord).get(0).getId());

        AppUpdateParam update = new AppUpdateParam();
        update.setId(app.getId());
        update.setName(name + "x");
        // updateOne returns the count of changed rows, 1 for an existing id; the new name is then
        // looked for in the unfiltered list.
        assertEquals(1, appBaseService.updateOne(update));
        assertTrue(appBaseService.list().stream().anyMatch(a -> (name + "x").equals(a.getName())));

        // A page request of (1, 1) must return exactly one row, while the total counts all apps
        // and so is at least 1 while the new one still exists.
        Page<AppDto> page = appBaseService.list2page(new Page<>(1, 1));
        assertEquals(1, page.getList().size());
        assertTrue(page.getTotal() >= 1);

        // delete takes one id and returns 1; getById then returns null rather than throwing.
        assertEquals(1, appBaseService.delete(app.getId()));
        assertNull(appBaseService.getById(new AppGetByIdParam(app.getId())));
    }

    @Test
    void addWithoutDeveloperIsRefused() {
        AppAddParam param = addParam("app" + System.nanoTime());
        // The helper sets developerId to 1, so overriding it with 0 is what makes the add fail;
        // only the message prefix, the field name, is checked.
        param.setDeveloperId(0);
        ParamException e = assertThrows(ParamException.class, () -> appBaseService.addOne(param));
        assertTrue(e.getMessage().startsWith("developerId"));
    }
}
