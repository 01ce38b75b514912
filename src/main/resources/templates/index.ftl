<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>首页</title></head>
<body>
<ul class="nav"><#list navs as n><li><a href="${n.url!}">${n.title!}</a></li></#list></ul>
<ul class="classes"><#list classes as c><li>${c.className!}</li></#list></ul>
<ul class="hot"><#list hots as g><li><a href="goods/${g.id}.html">${g.goodsName!}</a> ${g.price!}</li></#list></ul>
</body>
</html>
