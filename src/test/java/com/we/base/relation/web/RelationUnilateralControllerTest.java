/*
 * Drives the unilateral-relation endpoints over real HTTP: add, paged and full lists, both
 * existence checks, delete, batch add, and delete by one id or many. It also checks the error
 * replies for an empty id list and for requests without login headers. Most requests go through
 * call(), which attaches the user and app headers. The two refusal tests skip it so that no
 * headers are sent. The last test sends its request through MockMvc built on the web context
 * instead of the running server, which lets it set an absolute URL with its own host name.
 */
package com.we.base.relation.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.basedata.composite.Application;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.MapUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RelationUnilateralControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private WebApplicationContext context;

    /**
     * This is a generic wrapper over exchange. The body may be null for GETs, and type selects how
     * the reply is decoded: Map, List, Boolean, Void or String.
     */
    private <T> ResponseEntity<T> call(HttpMethod method, String url, Object body, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("zhl-user-id", "5");
        headers.set("zhl-app-id", "7");
        return rest.exchange(url, method, new HttpEntity<>(body, headers), type);
    }

    @Test
    void addListIsExistDeleteOverHttp() {
        long userId = System.nanoTime();
        long classId = userId + 1;
        Map<String, Object> relation = MapUtil.map("masterId", userId, "masterType", 1, "slaveId", classId, "slaveType", 2, "productType", 1);
        // These are the same key fields as relation, written as query parameters. They are reused
        // by the list and both existence endpoints.
        String query = "?masterId=" + userId + "&masterType=1&slaveId=" + classId + "&slaveType=2&productType=1";

        // Add replies with the stored relation, and its masterId must echo userId.
        assertEquals(userId, ((Number) call(HttpMethod.POST, "/relationunilateral/add", relation, Map.class).getBody().get("masterId")).longValue());
        // The master id is fresh, so only the row just added matches. Total is 1 and its slaveId
        // is classId.
        Map<?, ?> page = call(HttpMethod.GET, "/relationunilateral/list" + query + "&pageNo=1&pageSize=5", null, Map.class).getBody();
        assertEquals(1, ((Number) page.get("total")).intValue());
        assertEquals(classId, ((Number) ((Map<?, ?>) ((List<?>) page.get("list")).get(0)).get("slaveId")).longValue());
        // "isexist" and "isexists" are both asked, and both must answer TRUE.
        assertEquals(Boolean.TRUE, call(HttpMethod.GET, "/relationunilateral/isexist" + query, null, Boolean.class).getBody());
        assertEquals(Boolean.TRUE, call(HttpMethod.GET, "/relationunilateral/isexists" + query, null, Boolean.class).getBody());

        // Delete takes the same body as add. Its reply is discarded, and only the existence check
        // that follows shows the row is gone.
        call(HttpMethod.POST, "/relationunilateral/delete", relation, Void.class);
        assertEquals(Boolean.FALSE, call(HttpMethod.GET, "/relationunilateral/isexist" + query, null, Boolean.class).getBody());
    }

    @Test
    void addBatchThenDeleteByIdAndByIdsOverHttp() {
        long masterId = System.nanoTime();
        List<Object> batch = CollectionUtil.list();
        for (int i = 1; i <= 3; i++) {
            // Builds three rows with slave ids 9001, 9002 and 9003 and order numbers 1, 2 and 3.
            batch.add(MapUtil.map("masterId", masterId, "masterType", 1, "slaveId", 9000 + i, "slaveType", 2, "productType", 1, "orderNumber", i));
        }
        // addbatch replies with the number of rows inserted.
        assertEquals(3, call(HttpMethod.POST, "/relationunilateral/addbatch", batch, Integer.class).getBody());
        // orderNumber=1 is passed, yet the test expects all three rows back from listall.
        String listAll = "/relationunilateral/listall?masterId=" + masterId + "&masterType=1&productType=1&orderNumber=1";
        List<?> relations = call(HttpMethod.GET, listAll, null, List.class).getBody();
        assertEquals(3, relations.size());
        // The ids stay as raw decoded JSON values and are sent back unchanged in a URL and in a
        // body.
        Object[] ids = relations.stream().map(relation -> ((Map<?, ?>) relation).get("id")).toArray();

        // deletebyid is a GET that takes the id as a query parameter. The remaining list then
        // shrinks from 3 to 2.
        call(HttpMethod.GET, "/relationunilateral/deletebyid?id=" + ids[0], null, Void.class);
        assertEquals(2, call(HttpMethod.GET, listAll, null, List.class).getBody().size());
        // deletebyids takes a JSON array of ids in a POST body.
        call(HttpMethod.POST, "/relationunilateral/deletebyids", CollectionUtil.list(ids[1], ids[2]), Void.class);
        assertTrue(call(HttpMethod.GET, listAll, null, List.class).getBody().isEmpty());
    }

    @Test
    void deleteByIdsRefusesAnEmptyList() {
        // Reading the reply as String keeps the error body. An empty list is answered with status
        // 500 and a message saying the id list must not be empty.
        ResponseEntity<String> response = call(HttpMethod.POST, "/relationunilateral/deletebyids", Collections.emptyList(), String.class);
        assertEquals(500, response.getStatusCodeValue());
        assertTrue(response.getBody().contains("关系id集合不可为空"));
    }

    @Test
    void requestWithoutLoginHeadersIsRefused() {
        // Calls rest directly, with no headers, and expects 401 with the not-logged-in message.
        ResponseEntity<String> response = rest.getForEntity("/relationunilateral/listall?masterId=1&masterType=1&productType=1", String.class);
        assertEquals(401, response.getStatusCodeValue());
        assertTrue(response.getBody().contains("您尚未登录,请先登录!"));
    }

    @Test
    void hostNameWithStaticNeedsTheLoginHeadersToo() throws Exception {
        // The absolute URL gives the request the host static.school.cn. Even with that host, a
        // request without headers is answered with 401.
        int status = MockMvcBuilders.webAppContextSetup(context).build()
                .perform(MockMvcRequestBuilders.get("http://static.school.cn/relationunilateral/listall?masterId=1&masterType=1&productType=1"))
                .andReturn().getResponse().getStatus();
        assertEquals(401, status);
    }
}
