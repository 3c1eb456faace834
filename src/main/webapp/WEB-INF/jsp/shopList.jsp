<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="title.shopList"/></title></head>
<body>
<h1><bean:message key="title.shopList"/></h1>
<p><bean:write name="memberInfo" property="memName" ignore="true"/>
<html:link action="/logoff"><bean:message key="link.logoff"/></html:link></p>
<html:errors/>
<table border="1">
<tr>
<th><bean:message key="label.shopName"/></th>
<th><bean:message key="label.category"/></th>
<th><bean:message key="label.station"/></th>
<th><bean:message key="label.tel"/></th>
</tr>
<logic:iterate id="shop" name="listForm" property="list" type="sample.gourmem.dao.TbShop">
<tr>
<td><html:link action="/shopInfo" paramId="shopId" paramName="shop" paramProperty="shopId"><bean:write name="shop" property="shopName"/></html:link></td>
<td><logic:iterate id="category" name="categoryList" scope="application"><logic:equal name="category" property="categoryCd" value="<%= shop.getCategoryCd() %>"><bean:write name="category" property="categoryName"/></logic:equal></logic:iterate></td>
<td><logic:iterate id="station" name="stationList" scope="application"><logic:equal name="station" property="stationId" value="<%= String.valueOf(shop.getStationId()) %>"><bean:write name="station" property="stationName"/></logic:equal></logic:iterate></td>
<td><bean:write name="shop" property="shopTel"/></td>
</tr>
</logic:iterate>
</table>
</body>
</html:html>
