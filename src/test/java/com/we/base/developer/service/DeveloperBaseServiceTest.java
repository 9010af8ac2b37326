/*
 * Integration tests for the developer service. One developer is added under a unique name, found
 * by a keyword fragment and updated with an intro. The test then reads it back through a
 * field-value map, deletes it by id list and confirms it is gone. A second test checks that update
 * refuses a param with no id.
 */
package com.we.base.developer.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.developer.dto.DeveloperDto;
import com.we.base.developer.param.DeveloperAddParam;
import com.we.base.developer.param.DeveloperKeyWordParam;
import com.we.base.developer.param.DeveloperUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.MapUtil;

import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeveloperBaseServiceTest {

    @Autowired
    private IDeveloperBaseService developerBaseService;

    @Test
    void addSearchUpdateAndDelete() {
        String name = "dev" + System.nanoTime();
        DeveloperAddParam add = new DeveloperAddParam();
        add.setName(name);
        DeveloperDto developer = developerBaseService.addOne(add);

        DeveloperKeyWordParam keyWord = new DeveloperKeyWordParam();
        // substring(2) drops "de", e.g. "dev123" becomes "v123", so the lookup only succeeds
        // through a partial match.
        keyWord.setKeyWord(name.substring(2));
        assertEquals(developer.getId(), developerBaseService.listKeyWordSearch(keyWord).get(0).getId());

        DeveloperUpdateParam update = new DeveloperUpdateParam();
        update.setId(developer.getId());
        // The name is resent unchanged; only the intro is new.
        update.setName(name);
        update.setIntro("intro");
        assertEquals(1, developerBaseService.updateOne(update));
        // MapUtil.map builds a single name-to-value condition, and null is passed as the second
        // argument.
        assertEquals("intro", developerBaseService.list(MapUtil.map("name", name), null).get(0).getIntro());

        assertEquals(1, developerBaseService.delete(CollectionUtil.list(developer.getId())));
        // After delete, listing by the same id list returns an empty list rather than null.
        assertTrue(developerBaseService.list(CollectionUtil.list(developer.getId()), null).isEmpty());
    }

    @Test
    void updateWithoutIdIsRefused() {
        ParamException e = assertThrows(ParamException.class,
                () -> developerBaseService.updateOne(new DeveloperUpdateParam()));
        // The ParamException message starts with the failing field's name, here "id".
        assertTrue(e.getMessage().startsWith("id"));
    }
}
