/*
 * Takes one role through add, lookup by name, keyword search, paging by type, update and delete on
 * IRoleBaseService. It checks that add, update and delete each publish a message on the Redis
 * channel "base_user_topic". A RedisChannelProbe waits for a message containing the given
 * fragments, and the test only checks that await returns non-null. A second test expects a role
 * with no name to be refused with ParamException.
 */
package com.we.base.role.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.message.service.RedisChannelProbe;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.param.RoleKeyWordParam;
import com.we.base.role.param.RoleSearchParam;
import com.we.base.role.param.RoleUpdateParam;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.db.page.Page;
import com.we.basedata.composite.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnectionFactory;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RoleBaseServiceTest {

    @Autowired
    private IRoleBaseService roleBaseService;

    @Autowired
    private RedisConnectionFactory redisConnectionFactory;

    @Test
    void addFindUpdateAndDeleteRoleWithMessages() throws Exception {
        RoleAddParam add = new RoleAddParam();
        add.setName("角色" + System.nanoTime());
        // The type is nanoTime mod 1,000,000 plus 1000. For example, ...123456789 gives 456789 +
        // 1000 = 457789. That type is expected to belong only to this role, so the paged search by
        // type lists it first.
        add.setType((int) (System.nanoTime() % 1000000) + 1000);
        // The probe is opened before addOne so that the add message is not missed.
        // try-with-resources closes it even if an assert fails.
        try (RedisChannelProbe probe = new RedisChannelProbe(redisConnectionFactory, "base_user_topic")) {
            RoleDto added = roleBaseService.addOne(add);
            // The fragments are the quoted event name and the JSON name field with its value.
            assertNotNull(probe.await("\"add_role\"", "\"name\":\"" + add.getName() + "\""));

            assertEquals(added.getId(), roleBaseService.getRoleByName(add.getName()).getId());
            RoleKeyWordParam keyWord = new RoleKeyWordParam();
            keyWord.setKeyWord(add.getName());
            assertEquals(added.getId(), roleBaseService.listKeyWordSearch(keyWord).get(0).getId());
            RoleSearchParam byType = new RoleSearchParam();
            byType.setType(add.getType());
            // A default Page is passed, and the test takes the first row of the result.
            assertEquals(added.getId(), roleBaseService.listByTypePage(byType, new Page()).get(0).getId());

            RoleUpdateParam update = new RoleUpdateParam();
            update.setId(added.getId());
            update.setName(add.getName() + "改");
            assertEquals(1, roleBaseService.updateOne(update));
            // The update message must carry the new name with the added suffix.
            assertNotNull(probe.await("\"update_role\"", "\"name\":\"" + update.getName() + "\""));
            assertEquals(1, roleBaseService.delete(added.getId()));
            // The delete message carries the id as an unquoted JSON number.
            assertNotNull(probe.await("\"delete_role\"", "\"id\":" + added.getId()));
        }
    }

    @Test
    void addWithoutNameIsRefused() {
        assertThrows(ParamException.class, () -> roleBaseService.addOne(new RoleAddParam()));
    }
}
