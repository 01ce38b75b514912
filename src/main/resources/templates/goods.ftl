<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${goods.goods_name!}</title></head>
<body>
<h1>${goods.goods_name!}</h1>
<p class="price">${(goods.goods_current_price!goods.store_price)!}</p>
<p class="store">${(store.store_name)!}</p>
<img src="${goods.goods_main_photo_path!}">
<div class="details">${goods.goods_details!}</div>
</body>
</html>
